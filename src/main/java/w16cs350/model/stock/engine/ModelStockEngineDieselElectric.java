/*
 * Diesel-electric engine of fixed length 32.0, powered from construction until isPowered(false) is
 * called, so as reference stock it runs its speed and position step on each update.
 */
package w16cs350.model.stock.engine;

import w16cs350.view.A_View;

public class ModelStockEngineDieselElectric extends A_ModelStockEngineDieselElectric<ModelStockEngineDieselElectric> {

    private static final double LENGTH = 32.0;
    
    public ModelStockEngineDieselElectric( String id, A_View<ModelStockEngineDieselElectric> view, E_Orientation orientation) {
        super( id, view, orientation, LENGTH);
    }
}
