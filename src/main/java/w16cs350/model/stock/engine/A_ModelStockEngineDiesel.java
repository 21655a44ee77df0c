package w16cs350.model.stock.engine;

import w16cs350.view.A_View;

/** this class encapsulate structure and behavior common to diesel-fueled engines. */
public abstract class A_ModelStockEngineDiesel <_MODEL_ extends A_ModelStockEngineDiesel<?>> extends A_ModelStockEngine<_MODEL_> {

    /**
     * Passes orientation and length unchanged to the engine base; switchers extend this too.
     */
    public A_ModelStockEngineDiesel( String id, A_View<_MODEL_> view, E_Orientation orientation, double length) {
        super( id, view, orientation, length);
    }
}
