/*
 * Starts the whole program by building a Startup and calling its go method.
 */
package w16cs350.test;

import w16cs350.Startup;

public class TestStartup
{
    public static void main(String[] arguments)
    {
        TestStartup test = new TestStartup();
        test.doTest1();
    }

    public void doTest1()
    {
        Startup startup = new Startup();
        startup.go();
    }
}
