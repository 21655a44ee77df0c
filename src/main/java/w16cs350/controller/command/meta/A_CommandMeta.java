package w16cs350.controller.command.meta;

import w16cs350.controller.command.A_Command;

// the abstract base class for meta commands
//
// they can have scheduled execution
//
// abstract for factoring only
//
public abstract class A_CommandMeta extends A_Command {

    //***********************************************************************************
    // public methods:

    public A_CommandMeta() {
        super();
    }

    // initialize this instsance
    //
    public A_CommandMeta(boolean isScheduledElseSequential) {
        // true maps to SCHEDULED and false to SEQUENTIAL; the no-argument constructor leaves the
        // mode at the base default.
        super(isScheduledElseSequential ? E_ExecutionMode.SCHEDULED : E_ExecutionMode.SEQUENTIAL);
    }
}
