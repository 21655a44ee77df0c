/*
 * Keeps a water tank's checked id and track locator. On execute it resolves the locator, builds
 * the tank's view and model, and registers the model as colocatable.
 */
package w16cs350.controller.command.creational;

import w16cs350.controller.cli.TrackLocator;
import w16cs350.controller.command.A_Command;
import w16cs350.model.layout.actuator.ModelActuatorWaterTank;
import w16cs350.model.layout.track.TrackSegmentLocator;
import w16cs350.support.Assert;
import w16cs350.view.layout.actuator.ViewActuatorWaterTank;

/**
 * Builds a water tank at the track position that the locator names; it is colocatable.
 */
public class CommandCreateActuatorWaterTank extends A_Command {

    private final String _id;
    private final TrackLocator _locator;

    public CommandCreateActuatorWaterTank(final String id, final TrackLocator locator) {
        Assert.isID(id, "id");
        Assert.isNonnull(locator, "locator");
        _id = id;
        _locator = locator;
    }

    @Override
    public void execute() {
        final TrackSegmentLocator locator = getTrackSegmentLocator(_locator);
        final ViewActuatorWaterTank view = new ViewActuatorWaterTank();
        final ModelActuatorWaterTank component = new ModelActuatorWaterTank(_id, view, locator);
        // Colocatable registration here differs from the semaphore and signal light, which go
        // through addComponent.
        addComponentColocatable(component);
    }
}
