package w16cs350.controller.command.meta;

import w16cs350.controller.cli.CommandLineInterface;
import w16cs350.datatype.CoordinatesScreen;
import w16cs350.datatype.CoordinatesWorld;
import w16cs350.support.Assert;
import w16cs350.view.gui.ViewEngine;

// command to create a new, non-primary, view
//
public class CommandMetaViewGenerate extends A_CommandMetaView {

    //***********************************************************************************
    // instance variables:

    // the origin of the view engine (world coords)
    private final CoordinatesWorld _origin;

    // the view engine's screen size (scaled screen coords)
    private final CoordinatesScreen _screenSize;

    // the width of the view engine's viewing area (world coords)
    private final int _worldWidth;

    //***********************************************************************************
    // public methods:

    // initialze this instance
    //  id: the (unique) identifier of the target view engine
    //  origin: the origin of the view engine (world coords)
    //  worldWidth: the width of the world viewed by the view engine (world coords)
    //  screenSize: the size of the screen on which the view engine paints (scaled screen coords)
    //
    public CommandMetaViewGenerate(
            String id, CoordinatesWorld origin, int worldWidth, CoordinatesScreen screenSize) {

        super(id);

        // All arguments are checked before storing; worldWidth must be positive because it sets
        // the visible world span.
        Assert.isNonnull(origin, "origin");
        Assert.isPositive(worldWidth, "worldWidth");
        Assert.isNonnull(screenSize, "screenSize");

        _origin = origin;
        _worldWidth = worldWidth;
        _screenSize = screenSize;
    }

    @Override
    public void execute() {

        String id = getID();

        // A new engine is built on each execution from the stored origin, width and screen size.
        ViewEngine engine = new ViewEngine(id, _origin, _worldWidth, _screenSize);

        // The controller is reached through the invoking command line interface, so execute needs
        // that interface in place.
        CommandLineInterface cli = getCommandLineInterface();
        cli.getController().addViewEngine(engine);
    }

    public CoordinatesWorld getOrigin() {
        return _origin;
    }

    public CoordinatesScreen getScreenSize() {
        return _screenSize;
    }

    public int getWorldWidth() {
        return _worldWidth;
    }
}
