package w16cs350.controller.command.meta;

import w16cs350.controller.timing.Time;

// command to do nothing for a specified amount of simulated time
//
public class CommandMetaDoWait extends A_CommandMeta {

    //************************************************************************************
    // public methods:

    // initialize this instance
    //  deltaTime: the amount of simulated time to wait
    //
    public CommandMetaDoWait(Time deltaTime) {

        // All the waiting comes from this time delta; execute does nothing.
        setTimeDelta(deltaTime);
    }

    @Override
    public void execute() {
        // no-op command
    }

    @Override
    public String toString() {

        // Only the class name is returned; the wait duration is not shown.
        return getClass().getSimpleName();
    }
}
