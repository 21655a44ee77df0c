/*
 * Builds a diesel engine. The constructor passes the ID, track locator and facing flag to
 * A_CommandCreateStockEngine. execute later builds a fresh view, asks the base class for the
 * orientation and gives the resulting ModelStockEngineDiesel to the inherited createEngine.
 */
package w16cs350.controller.command.creational;

import w16cs350.controller.cli.TrackLocator;
import w16cs350.model.stock.A_ModelStock;
import w16cs350.model.stock.engine.ModelStockEngineDiesel;
import w16cs350.view.stock.engine.ViewStockEngineDiesel;

public class CommandCreateStockEngineDiesel extends A_CommandCreateStockEngine {

    public CommandCreateStockEngineDiesel(final String id, final TrackLocator locator, //
            final boolean isFacingStartElseEnd) {
        super(id, locator, isFacingStartElseEnd);
    }

    @Override
    public void execute() {
        final String id = getID();
        final ViewStockEngineDiesel view = new ViewStockEngineDiesel();
        // The model receives the orientation as an enum value, not the boolean given to the
        // constructor.
        final A_ModelStock.E_Orientation orientation = getOrientation();
        final ModelStockEngineDiesel component = new ModelStockEngineDiesel(id, view, orientation);
        createEngine(component);
    }
}
