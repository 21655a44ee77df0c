package w16cs350.controller.command.meta;

// command to exit from the application
//
public class CommandMetaDoExit extends A_CommandMeta {

    //************************************************************************************
    // public methods:

    @Override
    public void execute() {

        // The farewell is printed first because System.exit ends the JVM, and status 0 signals a
        // normal exit.
        processOutput("good-bye");
        System.exit(0);
    }
}
