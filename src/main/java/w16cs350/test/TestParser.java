package w16cs350.test;

import w16cs350.Startup;
import w16cs350.controller.cli.CommandLineInterface;
import w16cs350.model.layout.track.ModelTrackStraight;

public class TestParser
{
    public static void main(String[] arguments) throws InterruptedException
    {
        TestParser test = new TestParser();
        test.doTest1();
    }

    /**
     * Types one command of each family into a real simulator, prints what they produced once the
     * clock has run them, and ends the program with @exit.
     */
    private void doTest1() throws InterruptedException
    {
        Startup startup = new Startup();
        CommandLineInterface cli = startup.getCommandLineInterface();
        String[] commands = { "USE base AS REFERENCE 47*40'0\"/117*20'0\"",
            "CREATE TRACK STRAIGHT t1 REFERENCE $base DELTA START 0:0 END 0:200",
            "CREATE STOCK ENGINE e1 AS DIESEL ON TRACK t1 DISTANCE 50 FROM START FACING END",
            "CREATE ACTUATOR SEMAPHORE s1 ON TRACK t1 DISTANCE 100 FROM START",
            "DO SET COLLISIONS DISABLE", "COMMIT",
            "OPEN VIEW v1 ORIGIN $base WORLD WIDTH 300 SCREEN WIDTH 800 HEIGHT 600", "@clock" };
        for (String command : commands)
        {
            System.out.println("I> " + command);
            cli.processInput(command);
        }
        // The clock runs one command per tick, 100 ticks a second.
        Thread.sleep(1000);
        System.out.println("t1 = " + startup.getController().getComponent("t1", ModelTrackStraight.class).getSegmentActive());
        System.out.println("e1 = " + startup.getController().getComponent("e1"));
        System.out.println("s1 = " + startup.getController().getComponent("s1"));
        System.out.println("collisions suppressed = " + startup.getController().isCollisionSuppressed());
        cli.processInput("@exit");
    }
}
