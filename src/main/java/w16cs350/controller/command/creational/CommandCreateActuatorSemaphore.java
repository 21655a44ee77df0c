/*
 * Stores a checked id and track locator when built. On execute it resolves the locator into a
 * segment locator, builds the semaphore's view and model, and registers the model as a plain
 * component.
 */
package w16cs350.controller.command.creational;

import w16cs350.controller.cli.TrackLocator;
import w16cs350.controller.command.A_Command;
import w16cs350.model.layout.actuator.ModelActuatorSemaphore;
import w16cs350.model.layout.track.TrackSegmentLocator;
import w16cs350.support.Assert;
import w16cs350.view.layout.actuator.ViewActuatorSemaphore;

/**
 * Builds a semaphore at the track position that the locator names.
 */
public class CommandCreateActuatorSemaphore extends A_Command {

    private final String _id;
    private final TrackLocator _locator;

    public CommandCreateActuatorSemaphore(final String id, final TrackLocator locator) {
        Assert.isID(id, "id");
        Assert.isNonnull(locator, "locator");
        _id = id;
        _locator = locator;
    }

    @Override
    public void execute() {
        final TrackSegmentLocator locator = getTrackSegmentLocator(_locator);
        final ViewActuatorSemaphore view = new ViewActuatorSemaphore();
        final ModelActuatorSemaphore component = new ModelActuatorSemaphore(_id, view, locator);
        // Unlike the water tank, the power pole and the sensors, the semaphore goes through
        // addComponent without colocatable registration.
        addComponent(component);
    }
}
