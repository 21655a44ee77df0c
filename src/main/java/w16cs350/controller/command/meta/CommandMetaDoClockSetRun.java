package w16cs350.controller.command.meta;

import w16cs350.controller.timing.Clock;

// command to start or stop the global clock
//
public class CommandMetaDoClockSetRun extends A_CommandMeta {

    //***********************************************************************************
    // instance variables:

    // elapsed real time does, or does not (wait for command), increase simulated time
    private final boolean _isRunning;

    //***********************************************************************************
    // public methods:

    // initialize this instance
    //  isRunning: enable the simulation clock
    //
    public CommandMetaDoClockSetRun(boolean isRunning) {

        _isRunning = isRunning;

        // A true value enables the clock as soon as the command is constructed, not only when it
        // is executed.
        if (_isRunning) {

            Clock clock = Clock.getInstance();
            clock.isEnabled(true);
        }
    }

    @Override
    public void execute() {

        Clock clock = Clock.getInstance();
        // Executing sets the clock to the stored flag, whether that is running or stopped.
        clock.isEnabled(_isRunning);
    }

    public boolean isRunning() {
        return _isRunning;
    }
}
