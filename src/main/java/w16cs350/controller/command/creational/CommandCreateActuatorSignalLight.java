/*
 * Keeps a signal light's checked id and track locator until execute. Then it resolves the locator,
 * pairs a new view with a new model at that spot and adds the model as an ordinary component.
 */
package w16cs350.controller.command.creational;

import w16cs350.controller.cli.TrackLocator;
import w16cs350.controller.command.A_Command;
import w16cs350.model.layout.actuator.ModelActuatorSignalLight;
import w16cs350.model.layout.track.TrackSegmentLocator;
import w16cs350.support.Assert;
import w16cs350.view.layout.actuator.ViewActuatorSignalLight;

/**
 * Builds a signal light at the track position that the locator names.
 */
public class CommandCreateActuatorSignalLight extends A_Command {

    private final String _id;
    private final TrackLocator _locator;

    public CommandCreateActuatorSignalLight(final String id, final TrackLocator locator) {
        Assert.isID(id, "id");
        Assert.isNonnull(locator, "locator");
        _id = id;
        _locator = locator;
    }

    @Override
    public void execute() {
        // The locator is resolved here rather than in the constructor, so resolution sees the
        // layout as it stands when the command runs.
        final TrackSegmentLocator locator = getTrackSegmentLocator(_locator);
        final ViewActuatorSignalLight view = new ViewActuatorSignalLight();
        final ModelActuatorSignalLight component = new ModelActuatorSignalLight(_id, view, locator);
        addComponent(component);
    }
}
