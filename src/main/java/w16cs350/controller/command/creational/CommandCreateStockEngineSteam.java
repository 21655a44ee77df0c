/*
 * Builds a steam engine. Besides the ID, locator and facing flag kept by the base class, it stores
 * a water supply and a water rate, each checked with Assert.isPositive in the constructor. execute
 * creates a view, fetches the orientation and passes a ModelStockEngineSteam to the inherited
 * createEngine.
 */
package w16cs350.controller.command.creational;

import w16cs350.controller.cli.TrackLocator;
import w16cs350.model.stock.A_ModelStock;
import w16cs350.model.stock.engine.ModelStockEngineSteam;
import w16cs350.support.Assert;
import w16cs350.view.stock.engine.ViewStockEngineSteam;

public class CommandCreateStockEngineSteam extends A_CommandCreateStockEngine {

    private final double _waterSupply;
    private final double _waterRate;

    public CommandCreateStockEngineSteam(final String id, final TrackLocator locator, //
            final boolean isFacingStartElseEnd, final double waterSupply, final double waterRate) {
        // Java runs the base constructor first, so the water values are checked only after the
        // base has taken the ID, locator and flag.
        super(id, locator, isFacingStartElseEnd);
        Assert.isPositive(waterSupply, "waterSupply");
        Assert.isPositive(waterRate, "waterRate");
        _waterSupply = waterSupply;
        _waterRate = waterRate;
    }

    @Override
    public void execute() {
        final String id = getID();
        final ViewStockEngineSteam view = new ViewStockEngineSteam();
        final A_ModelStock.E_Orientation orientation = getOrientation();
        final ModelStockEngineSteam component = new ModelStockEngineSteam(id, view, orientation);
        createEngine(component);
    }

    public double getWaterRate() {
        return _waterRate;
    }

    public double getWaterSupply() {
        return _waterSupply;
    }
}
