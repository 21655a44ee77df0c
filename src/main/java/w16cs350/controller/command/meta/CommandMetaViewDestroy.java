package w16cs350.controller.command.meta;

import w16cs350.controller.ViewFrameManager;
import w16cs350.controller.cli.CommandLineInterface;
import w16cs350.view.gui.ViewFrame;

// command to destroy an existing, non-primary, view
//
public class CommandMetaViewDestroy extends A_CommandMetaView {

    //***********************************************************************************
    // public methods:

    // initialize this instance
    //  id: the identifier of the target view engine
    //
    public CommandMetaViewDestroy(String id) {

        super(id);
    }

    @Override
    public void execute() {

        String id = getID();

        CommandLineInterface cli = getCommandLineInterface();
        ViewFrameManager manager = cli.getController().getViewFrameManager();
        // The frame is removed from the manager before it is disposed, so the manager no longer
        // lists a closed window.
        ViewFrame viewFrame = manager.removeViewFrame(id);

        // close the window
        viewFrame.dispose();
    }
}
