/*
 * Builds a diesel-electric engine. The ID, track locator and facing flag go to
 * A_CommandCreateStockEngine at construction. execute then makes a new view, fetches the
 * orientation from the base class and passes the resulting ModelStockEngineDieselElectric to the
 * inherited createEngine.
 */
package w16cs350.controller.command.creational;

import w16cs350.controller.cli.TrackLocator;
import w16cs350.model.stock.A_ModelStock;
import w16cs350.model.stock.engine.ModelStockEngineDieselElectric;
import w16cs350.view.stock.engine.ViewStockEngineDieselElectric;

public class CommandCreateStockEngineDieselElectric extends A_CommandCreateStockEngine {

    public CommandCreateStockEngineDieselElectric(final String id, final TrackLocator locator, //
            final boolean isFacingStartElseEnd) {
        super(id, locator, isFacingStartElseEnd);
    }

    @Override
    public void execute() {
        final String id = getID();
        final ViewStockEngineDieselElectric view = new ViewStockEngineDieselElectric();
        // The model receives the orientation as an enum value from the base class, not the raw
        // facing flag.
        final A_ModelStock.E_Orientation orientation = getOrientation();
        final ModelStockEngineDieselElectric component = new ModelStockEngineDieselElectric(id, view, orientation);
        createEngine(component);
    }
}
