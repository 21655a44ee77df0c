package w16cs350.controller.command.meta;

import w16cs350.controller.ModelTrackerEntry;
import w16cs350.controller.cli.CommandLineInterface;
import w16cs350.model.stock.engine.A_ModelStockEngine;
import w16cs350.support.Assert;

// command to start coupling a view with a stock engine model tracking relationship
//
public class CommandMetaViewSync extends A_CommandMetaView {

    //***********************************************************************************
    // instance variables:

    // the unique identifier of the selected stock engine model
    private final String _idStock;

    // the selected tracking mode (else the track tracking mode)
    private final boolean _isNorthElseTrack;

    //***********************************************************************************
    // public methods:

    // initialize this instance
    //  idView: the unique id. of the target view engine
    //  idStock: the unique id. of the target stock engine model
    //  isNorthElseTrack: the tracking mode (north-up or track-up)
    //
    public CommandMetaViewSync(String idView, String idStock, boolean isNorthElseTrack) {

        super(idView);

        Assert.isID(idStock, "idStock");

        _idStock = idStock;
        _isNorthElseTrack = isNorthElseTrack;
    }

    @Override
    public void execute() {

        String idView = getID();
        // true selects north-up tracking and false track-up.
        ModelTrackerEntry.E_TrackingMode mode =
                _isNorthElseTrack ? ModelTrackerEntry.E_TrackingMode.MODEL_NORTH_UP
                        : ModelTrackerEntry.E_TrackingMode.MODEL_TRACK_UP;
        // The id is looked up as an A_ModelStockEngine, so it must name a stock engine.
        A_ModelStockEngine<?> stock = getComponent(_idStock, A_ModelStockEngine.class);

        CommandLineInterface cli = getCommandLineInterface();
        // The tracker is found by the view id given at construction, and the stock model and mode
        // are set together.
        cli.getController().getViewFrameManager().getTracker(idView).setTrackingModel(stock, mode);
    }

    public String getIDStock() {
        return _idStock;
    }

    public boolean isNorthElseTrack() {
        return _isNorthElseTrack;
    }
}
