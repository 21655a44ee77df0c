package w16cs350.controller.command.meta;

import w16cs350.controller.cli.CommandLineInterface;

// command to terminate coupling between a view and a stock engine model
//
public class CommandMetaViewUnsync extends A_CommandMetaView {

    //***********************************************************************************
    // public methods:

    // initialize this instance
    //  id: the unique id. of the target view engine
    //
    public CommandMetaViewUnsync(String id) {

        super(id);
    }

    @Override
    public void execute() {

        String idView = getID();

        CommandLineInterface cli = getCommandLineInterface();
        // Only the coupling for this view's tracker is cleared; the view itself stays open.
        cli.getController().getViewFrameManager().getTracker(idView).clearTrackingModel();
    }
}
