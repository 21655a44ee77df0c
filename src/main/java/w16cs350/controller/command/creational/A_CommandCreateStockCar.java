/*
 * Holds the validated id shared by the car-creating commands and gives subclasses one step,
 * createCar, that registers a built car as colocatable; placing and coupling the car are left to
 * other commands.
 */
package w16cs350.controller.command.creational;

import w16cs350.controller.command.A_Command;
import w16cs350.model.stock.car.A_ModelStockCar;
import w16cs350.support.Assert;

/**
 * Base class of the commands that create a car. A car reaches the track with LOCATE STOCK and
 * COUPLE STOCK.
 */
public abstract class A_CommandCreateStockCar extends A_Command {

    private final String _id;

    public A_CommandCreateStockCar(final String id) {
        Assert.isID(id, "id");
        _id = id;
    }

    /**
     * Registers the car as colocatable, so that collisions and sensors see it.
     */
    protected void createCar(final A_ModelStockCar<?> car) {
        addComponentColocatable(car);
    }

    public String getID() {
        return _id;
    }
}
