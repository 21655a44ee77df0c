package w16cs350.controller.command.meta;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import w16cs350.controller.cli.CommandLineInterface;
import w16cs350.support.Assert;

// command to load and process commands from an input file
//
public class CommandMetaDoRun extends A_CommandMeta {

    //************************************************************************************
    // instance variables:

    private final String _filename;

    //************************************************************************************
    // public methods:

    // initialize this instance
    //  filename; name of file with input commands
    //
    public CommandMetaDoRun(String filename) {

        // The name must be non-null and non-empty before any file is opened.
        Assert.isNonnullEmpty(filename, "filename");

        _filename = filename;
    }

    @Override
    public void execute() {

        // try-with-resources closes the reader even when processing a command throws.
        try (BufferedReader infile = new BufferedReader(new FileReader(_filename))) {

            String commandAll = "";
            // A command may span lines. Each part is trimmed, and a trailing backslash marks
            // continuation.
            for (String commandPartial; (commandPartial = infile.readLine()) != null; ) {

                // remove leading and trailing space
                commandPartial = commandPartial.trim();

                // skip blank lines (inc. after trailing space removal)
                if (!commandPartial.isEmpty()) {

                    // echo non-blank commands to console (F -> "from file")
                    System.out.println("F> " + commandPartial);

                    // concatenate commands split across lines
                    if (commandPartial.endsWith("\\")) {

                        // concatenate without trailing continuation symbol
                        commandAll += commandPartial.substring(0, commandPartial.length() - 1) + " ";
                    } else {

                        // append the final part of the command
                        commandAll += commandPartial;

                        // pass the concatenated command to the invoking command line interface
                        CommandLineInterface cli = getCommandLineInterface();
                        // Only a line without a trailing backslash sends the accumulated text.
                        // Blank lines between parts neither send nor reset it.
                        cli.processInput(commandAll);

                        // reset for next command
                        commandAll = "";
                    }
                }
            }
        } catch (IOException exception) {

            // A read failure ends the whole application with status -1 instead of returning.
            exception.printStackTrace();

            System.exit(-1);
        }
    }

    public String getFilename() {
        return _filename;
    }

    @Override
    public String toString() {

        return (new StringBuilder(getClass().getSimpleName()))
                .append("{")
                .append("deltaTime=").append(getDeltaTime())
                .append(" filename=").append(_filename)
                .append("}")
                .toString();
    }
}
