/*
 * Reads commands from standard input, joins lines that end in a backslash, and passes each
 * complete command to a new CommandParser built on one shared parser helper. Results are printed
 * with an "O> " prefix. The constructor creates one ActionProcessor bound to this interface and
 * gives it to a MyParserHelper, so the parser and this interface work through the same processor.
 * A caller loops on elicitInput, which reads one command per call and returns false once input
 * ends or a read fails.
 */
package w16cs350.controller.cli;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import w16cs350.controller.ActionProcessor;
import w16cs350.controller.Controller;
import w16cs350.controller.cli.parser.A_ParserHelper;
import w16cs350.controller.cli.parser.CommandParser;
import w16cs350.controller.cli.parser.MyParserHelper;
import w16cs350.controller.cli.parser.ParseException;
import w16cs350.support.Assert;

public class CommandLineInterface
{
  private final ActionProcessor _actionProcessor;
  private final Controller      _controller;

  private final A_ParserHelper _parserHelper;

  // One reader for the interface, so that no line read ahead is lost between commands.
  private final BufferedReader _instream = new BufferedReader( new InputStreamReader ( System.in ) );

  public CommandLineInterface(final Controller controller )
  {
    _actionProcessor = new ActionProcessor(this);

    Assert.isNonnull(controller,"controller");
    _controller = controller;

    // The helper holds the same processor that getActionProcessor returns.
    _parserHelper = new MyParserHelper(_actionProcessor);
  }

  public boolean elicitInput()
  {
    System.out.print( "I> " );

    String commandPartial, commandAll = "";

    try
    {
      outer:
      while( true )
      {
        commandPartial = _instream.readLine();

        // The end of the input ends the command loop; blank lines do not end the command.
        if ( commandPartial == null )
          return false;
        if ( (commandPartial=commandPartial.trim()).isEmpty() )
          continue outer;
        else if ( commandPartial.endsWith("\\") )
        {
          // The backslash is dropped and a space is added, so the line "create x\" followed by the
          // line "y" gives "create x y".
          commandAll += commandPartial.substring(0,commandPartial.length()-1) + " ";
          continue outer;
        }

        commandAll += commandPartial;
        break outer;
      }

      processInput(commandAll);

      return true;
    }
    catch ( IOException exception )
    {
      exception.printStackTrace();
    }
    // Reached only after a read error, which also ends the caller's loop.
    return false;
  }

  public ActionProcessor getActionProcessor()
  {
    return _actionProcessor;
  }

  public Controller getController()
  {
    return _controller;
  }

  public void processInput(String command)
  {
    Assert.isNonnull(command,"command");

    if ( !command.isEmpty() )
    {
      // The cast holds because the constructor stores only a MyParserHelper here.
      MyParserHelper parserHelper = (MyParserHelper) _parserHelper;
      CommandParser parser = new CommandParser(parserHelper,command);

      try
      {
        parser.parse();
      }
      catch ( ParseException exception )
      {
        // A parse error ends the whole program with status -1 instead of returning to the prompt.
        System.err.println( "invalid command: " + exception );
        exception.printStackTrace();
        System.exit(-1);
      }
    }
  }

  public void processOutput(String output)
  {
    Assert.isNonnull(output,"output");

    System.out.println( "O> " +  output );
  }
}
