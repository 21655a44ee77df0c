/*
 * Concrete A_ParserHelper that only passes its ActionProcessor to the base constructor.
 */
package w16cs350.controller.cli.parser;

import w16cs350.controller.ActionProcessor;

public class MyParserHelper extends A_ParserHelper
{
  public MyParserHelper( ActionProcessor actionProcessor )
  {
    super(actionProcessor);
  }
}
