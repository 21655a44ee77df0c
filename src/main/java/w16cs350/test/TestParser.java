package w16cs350.test;

public class TestParser
{
    public static void main(String[] arguments)
    {
        TestParser test = new TestParser();
        test.doTest1();
    }

    /**
     * The body is empty, so running main produces no output.
     */
    private void doTest1()
    {
    }
}
