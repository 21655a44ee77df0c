package w16cs350.controller.command.structural;

import w16cs350.controller.command.A_Command;

/**
 * Encapsulates information for the various construction operations performed on the layout.
 */
public abstract class A_CommandStructural extends A_Command {

}
