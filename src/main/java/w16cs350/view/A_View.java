/*
 * Base for views that draw one model. A view takes its ID, equality and hash from the model it
 * holds, so setModel must be called before getID_, equals or hashCode are used. Subclasses draw
 * with a ViewEngine. They use calculateOriginScreen or calculateScreenCoordinates to turn a world
 * reference plus a delta into pixels, and renderID to label a point with a short leader line.
 */
package w16cs350.view;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;

import w16cs350.datatype.CoordinatesDelta;
import w16cs350.datatype.CoordinatesScreen;
import w16cs350.datatype.CoordinatesWorld;
import w16cs350.model.A_Model;
import w16cs350.model.I_PointSource;
import w16cs350.support.Assert;
import w16cs350.support.I_Identifiable;
import w16cs350.view.gui.ViewEngine;

public abstract class A_View<_MODEL_ extends A_Model<?>>
    implements I_Identifiable
{

    //
    // Attributes
    //

    private _MODEL_ _model;
    /**
     * Views start visible; isVisible(boolean) changes the flag, but render here does not read it.
     */
    private boolean _isVisible = true;
    private final int _layer = 1;
    private final boolean SHOW_ID = true;

    //
    // Interface
    //

    @Override
    public boolean equals(Object view)
    {
        // Two views are equal when their models have equal IDs, which matches getID_. An argument
        // that is not an A_View throws ClassCastException.
        return _model.getID_().equals(((A_View<?>)view)._model.getID_());
    }

    @Override
    public String getID_()
    {
        return _model.getID_();
    }

    public _MODEL_ getModel()
    {
        return _model;
    }

    @Override
    public int hashCode()
    {
        return _model.hashCode();
    }

    public boolean isVisible()
    {
        return _isVisible;
    }

    public void isVisible(final boolean isVisible)
    {
        _isVisible = isVisible;
    }

    /**
     * Draws nothing itself; it only checks that both arguments are non-null.
     */
    public void render(final ViewEngine engine,
                       final Graphics2D graphics)
    {
        Assert.isNonnull(engine, "engine");
        Assert.isNonnull(graphics, "graphics");
    }

    protected void renderID(final Graphics2D graphics,
                            final CoordinatesScreen target,
                            final String...idOverride)
    {
        Assert.isNonnull(graphics, "graphics");
        Assert.isNonnull(target, "target");

        // Only the first element of idOverride is used, so a caller can label with other text;
        // with no override the view's own ID is drawn.
        @SuppressWarnings("hiding")
        final String id = idOverride.length == 0 ? getID_() : idOverride[0];        
        final int x = target.getX();
        final int y = target.getY();

        graphics.setStroke(new BasicStroke(1.0f)); 
        graphics.setColor(Color.black);

        int deltaX = x + 30;
        int deltaY = y + 30;

        // The leader's direction comes from the ID's hash squared mod 360, so a given ID always
        // points the same way. The product may overflow and go negative, which gives a negative
        // angle in degrees, still a valid direction.
        final double angle =
            Math.toRadians(((id.hashCode() * id.hashCode()) % 360));

        // The label point lies 30 pixels from the target along that angle. An angle of 0 gives (x
        // + 30, y), and since screen y grows downward, larger angles turn clockwise.
        deltaX = (int)(x + (30 * Math.cos(angle)));
        deltaY = (int)(y + (30 * Math.sin(angle)));
       
        final int widthHalf =
            graphics.getFontMetrics().stringWidth(id) / 2;
        final int heightHalf =
            graphics.getFontMetrics().getHeight() / 2;

        graphics.drawLine(x, y, deltaX, deltaY);
        // The text is centred horizontally on the line's end, and its baseline is moved down half
        // a font height so it sits roughly centred vertically.
        graphics.drawString(id, deltaX - widthHalf, deltaY + heightHalf);
    }

    public void setModel(final _MODEL_ model)
    {
        Assert.isNonnull(model, "model");

        _model = model;
    }

    //
    // Internals
    //

    protected CoordinatesScreen
    calculateOriginScreen(final ViewEngine engine,
                          final I_PointSource model)
    {
        Assert.isNonnull(engine, "engine");
        Assert.isNonnull(model, "model");

        final CoordinatesWorld reference =
            model.getCoordinatesReference_();
        final CoordinatesDelta delta = model.getCoordinatesDelta_();
        // The world point is the source's reference moved by its delta, and the engine then maps
        // that point to pixels.
        final CoordinatesWorld target = reference.calculateTarget(delta);
        final CoordinatesScreen origin =
            engine.convertToCoordinatesScreen(target);

        return origin;
    }
    
    /**
     * Same as calculateOriginScreen, but takes the reference and delta directly instead of
     * reading them from a point source.
     */
    protected CoordinatesScreen
    calculateScreenCoordinates(final CoordinatesWorld reference,
                               final CoordinatesDelta delta,
                               final ViewEngine engine)
    {
        Assert.isNonnull(reference, "reference");
        Assert.isNonnull(delta, "delta");
        Assert.isNonnull(engine, "engine");

        final CoordinatesWorld target = reference.calculateTarget(delta);
        final CoordinatesScreen origin =
            engine.convertToCoordinatesScreen(target);

        return origin;
    }
}
