/*
 * Because host is typed Object, a component must cast it to reach anything beyond Object's
 * methods.
 */
package app.measurement.service;

/**
 * A part of the measurement runtime that reaches the rest through its host.
 */
public class MeasurementComponent {
    /** The runtime this component belongs to. */
    public final Object host;

    public MeasurementComponent(Object host) {
        this.host = host;
    }
}
