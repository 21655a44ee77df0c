package w16cs350.controller.command.meta;

import w16cs350.controller.ActionProcessor;
import w16cs350.controller.command.A_Command;
import w16cs350.controller.timing.Time;
import w16cs350.support.Assert;

// command to schedule the execution of a simulation command
//
public class CommandMetaDoSchedule extends A_CommandMeta {

    //*********************************************************************************
    // instance variables:

    // the command to execute at the scheduled simulated time
    private final A_Command _command;

    // the simulated time at which command execution is scheduled
    private final Time _triggerTime;

    //*********************************************************************************
    // public methods:

    // initialize this instance
    //  triggerTime: simulated time (rel t=0) at which command execution is scheduled
    //  command: the command to execute at the scheduled simulated time
    //
    public CommandMetaDoSchedule(double triggerTime, A_Command command) {

        // scheduled execution only
        super(true);

        // The trigger time must be positive, and there must be a command to run.
        Assert.isPositive(triggerTime, "time");
        Assert.isNonnull(command, "command");

        _command = command;
        // The trigger is simulated time measured from t=0, not an offset from the current time.
        _triggerTime = new Time(triggerTime);

        // Registering the trigger here lets the scheduler hold the command until that simulated
        // time.
        setTimeTrigger(_triggerTime);
    }

    @Override
    public void execute() {

        // runs at the first tick at or after the trigger time (see A_Command.service)

        // get the unique action processor
        ActionProcessor actionProcessor = getActionProcessor();

        // delegate to the action process to force sequential execution
        actionProcessor.forceExecution(_command);
    }

    public A_Command getCommand() {
        return _command;
    }

    public Time getTriggerTime() {
        return _triggerTime;
    }

    @Override
    public String toString() {

        return (new StringBuilder(getClass().getSimpleName()))
                .append("{")
                .append("deltaTime=").append(getDeltaTime())
                .append(" triggerTime=").append(_triggerTime)
                .append(" command=").append(_command)
                .append("}")
                .toString();
    }
}
