/*
 * Electric engine of fixed length 27.0; each update clears its power, so after the first update it
 * moves only on updates preceded by colocation with a power pole.
 */
package w16cs350.model.stock.engine;

import w16cs350.view.A_View;

public class ModelStockEngineElectric extends A_ModelStockEngineElectric<ModelStockEngineElectric> {

    private static final double LENGTH = 27.0;
    
    public ModelStockEngineElectric( String id, A_View<ModelStockEngineElectric> view, E_Orientation orientation) {
        super( id, view, orientation, LENGTH);
    }
}
