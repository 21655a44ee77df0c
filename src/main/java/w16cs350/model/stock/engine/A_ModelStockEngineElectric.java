package w16cs350.model.stock.engine;

import w16cs350.model.I_Colocatable;
import w16cs350.model.layout.power.ModelPowerPole;
import w16cs350.support.Assert;
import w16cs350.view.A_View;

/**
 * A pure electric locomotive must be colocated with a power pole in order to 
 * be powered.
 */
public abstract class A_ModelStockEngineElectric<_MODEL_ extends A_ModelStockEngineElectric<?>> extends A_ModelStockEngine<_MODEL_> {

    /**
     * Passes orientation and length unchanged to the engine base.
     */
    public A_ModelStockEngineElectric(String id, A_View<_MODEL_> view, E_Orientation orientation, double length) {
        super(id, view, orientation, length);
    }
    
    // ------------------------------------------------------------------------------------------
    // callback from component
    
    @Override
    public void acceptColocationEvent_( I_Colocatable<?> component) {
        // A null component is rejected before the power pole check.
        Assert.isNonnull( component, "component");
        // if this event arises, we get our juice from the local power pole
        if ( component instanceof ModelPowerPole) {
            // Only power poles restore power; other colocated components are ignored.
            isPowered( true);
        }
    }

    // ------------------------------------------------------------------------------------------
    // RULE - component update
    
    @Override
    public void update_( ) {
        // Power is cleared after the move, so each tick moves only if a pole colocation arrived
        // since the previous update.
        super.update_();
        
        // power is lost until the next colocation with a power pole
        isPowered( false);
    }
}
