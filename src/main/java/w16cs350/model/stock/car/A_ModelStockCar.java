package w16cs350.model.stock.car;

import w16cs350.model.stock.A_ModelStock;
import w16cs350.view.A_View;

/** A car is a piece of rolling stock that is pulled by an engine. */
public abstract class A_ModelStockCar <_MODEL_ extends A_ModelStockCar<?>> extends A_ModelStock<_MODEL_> {
    
    /**
     * Cars have no canonical front, so either end may face the direction of travel.
     */
    public A_ModelStockCar( String id, A_View<_MODEL_> view, double length) {
        super(id, view, A_ModelStock.E_Orientation.NO_CANONICAL_FRONT, length);
    }

    // ------------------------------------------------------------------------------------------
    // setters
    
    @Override
    public void isReferenceStock( boolean isReferenceStock) {
        // Only engines may be reference stock; on a car this setter always throws.
        throw new RuntimeException( "cars cannot be reference stock");
    }
    
    // ------------------------------------------------------------------------------------------
    // RULE - rolling stock update
    
    @Override
    public void update_( ) {
        super.update_();
    }
}
