/*
 * Builds a switcher engine. The ID, track locator and facing flag go to
 * A_CommandCreateStockEngine. execute creates a new view, takes the orientation from the base
 * class and passes the resulting ModelStockEngineSwitcher to the inherited createEngine.
 */
package w16cs350.controller.command.creational;

import w16cs350.controller.cli.TrackLocator;
import w16cs350.model.stock.A_ModelStock;
import w16cs350.model.stock.engine.ModelStockEngineSwitcher;
import w16cs350.view.stock.engine.ViewStockEngineSwitcher;

public class CommandCreateStockEngineSwitcher extends A_CommandCreateStockEngine {

    public CommandCreateStockEngineSwitcher(final String id, final TrackLocator locator, //
            final boolean isFacingStartElseEnd) {
        super(id, locator, isFacingStartElseEnd);
    }

    @Override
    public void execute() {
        final String id = getID();
        final ViewStockEngineSwitcher view = new ViewStockEngineSwitcher();
        // The model receives the orientation as an enum value rather than the constructor's
        // boolean.
        final A_ModelStock.E_Orientation orientation = getOrientation();
        final ModelStockEngineSwitcher component = new ModelStockEngineSwitcher(id, view, orientation);
        createEngine(component);
    }
}
