/*
 * Keeps a power pole's checked id and track locator. On execute it resolves the locator, builds
 * the pole's view and model, and registers the model as colocatable.
 */
package w16cs350.controller.command.creational;

import w16cs350.controller.cli.TrackLocator;
import w16cs350.controller.command.A_Command;
import w16cs350.model.layout.power.ModelPowerPole;
import w16cs350.model.layout.track.TrackSegmentLocator;
import w16cs350.support.Assert;
import w16cs350.view.layout.power.ViewPowerPole;

/**
 * Builds a power pole at the track position that the locator names; it is colocatable.
 */
public class CommandCreatePowerPole extends A_Command {

    private final String _id;
    private final TrackLocator _locator;

    public CommandCreatePowerPole(final String id, final TrackLocator locator) {
        Assert.isID(id, "id");
        Assert.isNonnull(locator, "locator");
        _id = id;
        _locator = locator;
    }

    @Override
    public void execute() {
        final TrackSegmentLocator locator = getTrackSegmentLocator(_locator);
        final ViewPowerPole view = new ViewPowerPole();
        final ModelPowerPole component = new ModelPowerPole(_id, view, locator);
        // In the test layout, an electric engine runs only while it is near a pole registered this
        // way.
        addComponentColocatable(component);
    }
}
