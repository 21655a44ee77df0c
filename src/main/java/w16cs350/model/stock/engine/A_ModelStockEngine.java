package w16cs350.model.stock.engine;

import w16cs350.controller.timing.Clock;
import w16cs350.controller.timing.Time;
import w16cs350.model.layout.track.A_ModelTrack;
import w16cs350.model.layout.track.TrackSegmentLocator;
import w16cs350.model.stock.A_ModelStock;
import w16cs350.support.Assert;
import w16cs350.support.Support;
import w16cs350.view.A_View;

/**
 * This class represents a locomotive and contains the core behaviour for any
 * locomotive. The engine may move either in the forward or backward direction.
 * 
 * Only a powered engine that is reference stock moves on update. Its speed is
 * controlled with setSpeedTarget() and its direction with setDirection().
 */
public abstract class A_ModelStockEngine<_MODEL_ extends A_ModelStockEngine<?>> extends A_ModelStock<_MODEL_> {
    
    /**
     * Ramp state read on each moving update; STABLE holds the speed.
     */
    public enum E_State {
        ACCELERATING,
        DECELERATING_NORMAL,
        DECELERATING_BRAKE,
        STABLE,
    }

    /**
     * Speed ceiling in m/s, applied after every ramp step.
     */
    private static final double SPEED_MPS_MAX = 100.0;   
    
    /**
     * Added to the speed delta once per update, not scaled by elapsed time.
     */
    private static final double ACCELERATION_MPS = 0.000001;
    private static final double DECELERATION_MPS_NORMAL = 0.000002;
    private static final double DECELERATION_MPS_BRAKE = 0.00001;
    
    private double _speedMPS = 0.0;          // meters per second
    private double _speedMPSDelta = 0.0;
    /**
     * Upper bound on the per-update speed change, in m/s.
     */
    private final double _speedMPSDeltaMax = 2.0;
    private double _speedMPSTarget = 0.0;
    /**
     * Null until the first update as reference stock, so that update covers zero elapsed time
     * and moves nothing.
     */
    private Time _timePrev = null;
    
    private E_State _state = E_State.STABLE;
    
    private boolean _isForwardElseBackward = true;  // direction of travel
    /**
     * Starts powered; electric engines clear this after each update.
     */
    private boolean _isPowered = true;
    
    public A_ModelStockEngine( String id, A_View<_MODEL_> view, A_ModelStock.E_Orientation orientation, double length) {
        super( id, view, orientation, length);
    }
    
    // ------------------------------------------------------------------------------------------
    // actuation
    
    /** Apply the brakes to gradually slow the speed of the engine to stop. */
    public void brake() {
        // Ramps down from a fresh zero delta at the brake rate to a target of zero.
        _state = E_State.DECELERATING_BRAKE;
        _speedMPSTarget = 0.0;
        _speedMPSDelta = 0.0;
    }
    
    /** Sets the direction of travel even while the engine is moving. */
    public void forceDirection( boolean isForwardElseBackward) {
        // Unlike setDirection, this skips the stopped check.
        _isForwardElseBackward = isForwardElseBackward;
    }
    
    /** Sets the current speed in km/h immediately, without acceleration or deceleration. */
    public void forceSpeed( double speed) {
        // Sets the current speed, not the target; the target is left as is, and values over the
        // maximum are clamped on the next moving update.
        Assert.isNonnegative( speed, "speed");
        _state = E_State.STABLE;
        _speedMPS = Support.convertKPHToMPS( speed);
        _speedMPSDelta = 0.0;
    }
    
    public double getAcceleration() {
        return ACCELERATION_MPS;
    }
    
    public double getDecelerationBrake() {
        return DECELERATION_MPS_BRAKE;
    }
    
    public double getDecelerationNormal() {
        return DECELERATION_MPS_NORMAL;
    }
    
    /** Returns the current speed in km/h. */
    public double getSpeed() {
        return Support.convertMPSToKPH( _speedMPS);
    }
    
    public double getSpeedMax() {
        return Support.convertMPSToKPH( SPEED_MPS_MAX);
    }
    
    public double getSpeedTarget() {
        return Support.convertMPSToKPH( _speedMPSTarget);
    }
    
    public boolean isPowered() {
        return _isPowered;
    }
    
    public void isPowered( boolean isPowered) {
        _isPowered = isPowered;
    }
    
    /** Sets the direction of travel; the engine must be stopped. */
    public void setDirection( boolean isForwardElseBackward) {
        // An exact compare works since stopping snaps the speed to exactly 0.0.
        if ( _speedMPS != 0.0) {
            throw new RuntimeException( "cannot change direction while moving");
        }
        _isForwardElseBackward = isForwardElseBackward;
    }
    
    /** Sets the speed in km/h that the engine accelerates or decelerates toward. */
    public void setSpeedTarget( double speedKPH) {
        Assert.isNonnegative( speedKPH, "speedKPH");
        // Only reference stock may be given a target speed.
        Assert.isTrue( isReferenceStock(), "not reference");
        _speedMPSTarget = Support.convertKPHToMPS( speedKPH);
        // Resetting the delta restarts each ramp slowly, e.g. three accelerating updates add 1+2+3
        // = 6 millionths of a m/s.
        _speedMPSDelta = 0.0;
        if ( _speedMPSTarget > _speedMPS) {
            _state = E_State.ACCELERATING;
        } else if ( _speedMPSTarget < _speedMPS) {
            _state = E_State.DECELERATING_NORMAL;
        } else {
            _state = E_State.STABLE;
        }
    }
    
    // ------------------------------------------------------------------------------------------
    // RULE - rolling stock update
    
    @Override
    public void update_( ) {
        // The base update runs first; movement applies only to powered reference stock.
        super.update_();
        
        // update the current track location of the engine
        if ( isReferenceStock() && _isPowered) {
            Time time = Clock.getInstance().getTime();
            // Elapsed time reaches back to the last update; ticks spent unpowered are not
            // counted, since an unpowered engine records the time without moving.
            double timeElapsed = ( _timePrev != null) ? time.subtract( _timePrev).getValue() : 0.0;
            
            // adapt speed of engine to simulate acceleration and deceleration
            if ( _state == E_State.ACCELERATING) {

                _speedMPSDelta += ACCELERATION_MPS;
                if ( _speedMPSDelta > _speedMPSDeltaMax) {
                    _speedMPSDelta = _speedMPSDeltaMax;
                }
                _speedMPS += _speedMPSDelta;
                // Overshooting the target snaps to it and ends the ramp.
                if ( _speedMPS > _speedMPSTarget) {
                    _state = E_State.STABLE;
                    _speedMPS = _speedMPSTarget;
                }

            } else if ( _state == E_State.DECELERATING_NORMAL || _state == E_State.DECELERATING_BRAKE) {
                
                double factor = ( _state == E_State.DECELERATING_NORMAL) ? DECELERATION_MPS_NORMAL : DECELERATION_MPS_BRAKE; 
                _speedMPSDelta += factor;
                if ( _speedMPSDelta > _speedMPSDeltaMax) {
                    _speedMPSDelta = _speedMPSDeltaMax;
                }
                _speedMPS -= _speedMPSDelta;
                // Dropping below the target snaps to it, so braking ends at exactly zero.
                if ( _speedMPS < _speedMPSTarget) {
                    _state = E_State.STABLE;
                    _speedMPS = _speedMPSTarget;
                }

            }

            // This also catches speeds from forceSpeed above the maximum.
            if ( _speedMPS > SPEED_MPS_MAX) {
                _speedMPS = SPEED_MPS_MAX;
            } else if ( _speedMPS < 0.0) {
                _speedMPS = 0.0;
            }

            // derive the distance delta that the engine needs to be moved from current position
            double distanceElapsed = _speedMPS * timeElapsed;
            // Backward travel negates the distance before orientation is applied.
            if ( !_isForwardElseBackward) {
                distanceElapsed = -distanceElapsed;
            }
            
            TrackSegmentLocator locatorOld = getTrackSegmentLocator();
            A_ModelTrack<?> track = locatorOld.getTrack();
            double distanceOld = locatorOld.getDistance();
            // NaN is replaced in both valid orientation branches.
            double distanceNew = Double.NaN;
            boolean isFromAElseB = locatorOld.isFromAElseB();
            
            // the orientation of the engine decides whether moving forward increases or
            //   decreases the distance along the track
            
            E_Orientation orientation = getOrientation();
            // Example: at 10 m/s over 0.5 time units, backward on a FORWARD_DECREASING engine,
            // distance 100 becomes 105.
            if ( orientation == E_Orientation.FORWARD_INCREASING) {
                distanceNew = distanceOld + distanceElapsed;
            } else if ( orientation == E_Orientation.FORWARD_DECREASING) {
                distanceNew = distanceOld - distanceElapsed;
            } else {
                // Engines built with NO_CANONICAL_FRONT fail here once they move as powered
                // reference stock.
                Assert.fail( "invalid engine orientation: "+ orientation);
            }
            
            // now we get the new track location to move the engine to
            TrackSegmentLocator locatorNew = track.getTrackPosition( distanceNew, isFromAElseB);
            
            // Prints every moving update; the delta is scaled by 10000, so 0.000003 prints as
            // 0.03.
            System.out.println( "tick="+ time.getTick() +" time="+ time.getTimeFormatted() +" speedKPH="+ Support.convertMPSToKPH( _speedMPS) +" speedMPSDelta="+ _speedMPSDelta * 10000.0 +" "+ _state +" :: "+ locatorNew);

            // now move the engine
            setTrackLocator( locatorNew);
            
            // remember the time of this update for the next one
            _timePrev = time;
        } else if ( isReferenceStock()) {
            // unpowered, the engine stands still, so its elapsed time restarts here
            _timePrev = Clock.getInstance().getTime();
        }
    }
}
