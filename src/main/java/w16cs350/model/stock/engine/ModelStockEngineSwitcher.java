/*
 * Switcher engine of fixed length 22.0 built on the diesel base, so it shares that base's
 * inherited behaviour but not the 30.0 diesel length.
 */
package w16cs350.model.stock.engine;

import w16cs350.view.A_View;

public class ModelStockEngineSwitcher extends A_ModelStockEngineDiesel<ModelStockEngineSwitcher> {

    private static final double LENGTH = 22.0;
    
    public ModelStockEngineSwitcher( String id, A_View<ModelStockEngineSwitcher> view, E_Orientation orientation) {
        super( id, view, orientation, LENGTH);
    }
}
