package w16cs350.controller.command.meta;

import w16cs350.controller.timing.Clock;

// command to force an update of the stopped clock
//
public class CommandMetaDoClockUpdate extends A_CommandMeta {

    //***********************************************************************************
    // public methods:

    // initialize this instance
    //
    public CommandMetaDoClockUpdate() {

        // The update runs at construction; execute does nothing.
        Clock clock = Clock.getInstance();

        // pre-conditions
        if (!clock.isEnabled()) {
            clock.forceUpdate();
        } else {
            throw new RuntimeException("update not valid with running clock");
        }
    }

    @Override
    public void execute() {
    }
}
