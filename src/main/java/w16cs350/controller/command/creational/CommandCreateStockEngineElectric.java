/*
 * Builds an electric engine. The constructor forwards the ID, track locator and facing flag to
 * A_CommandCreateStockEngine. execute creates a new view, gets the orientation from the base class
 * and hands the resulting ModelStockEngineElectric to the inherited createEngine.
 */
package w16cs350.controller.command.creational;

import w16cs350.controller.cli.TrackLocator;
import w16cs350.model.stock.A_ModelStock;
import w16cs350.model.stock.engine.ModelStockEngineElectric;
import w16cs350.view.stock.engine.ViewStockEngineElectric;

public class CommandCreateStockEngineElectric extends A_CommandCreateStockEngine {

    public CommandCreateStockEngineElectric(final String id, final TrackLocator locator, //
            final boolean isFacingStartElseEnd) {
        super(id, locator, isFacingStartElseEnd);
    }

    @Override
    public void execute() {
        final String id = getID();
        final ViewStockEngineElectric view = new ViewStockEngineElectric();
        // The model takes the orientation as an enum value, not the boolean flag.
        final A_ModelStock.E_Orientation orientation = getOrientation();
        final ModelStockEngineElectric component = new ModelStockEngineElectric(id, view, orientation);
        createEngine(component);
    }
}
