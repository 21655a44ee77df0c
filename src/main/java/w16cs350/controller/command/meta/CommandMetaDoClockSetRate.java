package w16cs350.controller.command.meta;

import w16cs350.controller.timing.Clock;
import w16cs350.controller.timing.Time;
import w16cs350.support.Assert;

// command to change the ratio between real time and simulated time
//
public class CommandMetaDoClockSetRate extends A_CommandMeta {

    //***********************************************************************************
    // instance variables:

    // the number of counter per second for which to enable the clock
    private final int _ticksPerRealSecond;

    // the amount of simulated time that elapse between two clock ticks
    private final Time _simTimePerTick;

    //***********************************************************************************
    // public methods:

    // initialize this instance
    //  ticksPerRealSecond: the number of counter per second for which to enable the clock
    //  simTimePerTick: the amount of simulated time that elapse between two clock ticks
    //
    public CommandMetaDoClockSetRate(int ticksPerRealSecond, Time simTimePerTick) {

        // The tick rate must be positive and the per-tick time non-null.
        Assert.isPositive(ticksPerRealSecond, "ticksPerRealSecond");
        Assert.isNonnull(simTimePerTick, "simTimePerTick");

        // Simulated time per real second is the product of the two values: 10 ticks per second at
        // 0.5 s per tick gives 5 s.
        _ticksPerRealSecond = ticksPerRealSecond;
        _simTimePerTick = simTimePerTick;
    }

    @Override
    public void execute() {

        Clock clock = Clock.getInstance();
        // Both clock values are replaced together, so a rate change never keeps one old setting.
        clock.setSimTimePerTick(_simTimePerTick);
        clock.setTicksPerRealSecond(_ticksPerRealSecond);
    }

    public Time getSimTimePerTick() {
        return _simTimePerTick;
    }

    public int getTicksPerRealSecond() {
        return _ticksPerRealSecond;
    }
}
