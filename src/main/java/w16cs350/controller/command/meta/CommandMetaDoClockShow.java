package w16cs350.controller.command.meta;

import w16cs350.controller.timing.Clock;

// command to return the, current, simulated time
//
public class CommandMetaDoClockShow extends A_CommandMeta {

    //***********************************************************************************
    // public methods:

    @Override
    public void execute() {

        Clock clock = Clock.getInstance();
        String time = clock.getTimeFormatted();

        // The time goes through processOutput rather than straight to the console.
        processOutput(time);
    }
}
