/*
 * Advances a damped spring by a time step using the closed-form solution of the harmonic
 * oscillator, measured as displacement from finalPosition. Stiffness is stored as its square root,
 * the natural frequency. The damping ratio picks the overdamped, critically damped or underdamped
 * formulas. Constants for the chosen case are computed lazily on the first update after
 * construction or a stiffness change, and finalPosition must be set by then. Each update writes
 * into, and returns, the same Motion.State.
 */
package unnamed;

public final class SpringForce {

    public final Motion.State output;

    private static final double DEFAULT_DAMPING_RATIO = 0.5;
    private static final double DEFAULT_STIFFNESS = 1500.0;
    /**
     * False marks gammaPlus, gammaMinus and dampedFrequency as stale; setStiffness clears it.
     */
    public boolean initialized;
    public double naturalFrequency;
    public double dampingRatio;

    public double finalPosition;
    public double lastPosition;
    public double lastVelocity;

    public double gammaPlus;
    public double gammaMinus;
    public double dampedFrequency;

    public SpringForce(float finalPosition) {
        // With the default stiffness of 1500, the natural frequency is about 38.73 per second.
        this.naturalFrequency = Math.sqrt(DEFAULT_STIFFNESS);
        this.dampingRatio = DEFAULT_DAMPING_RATIO;
        this.initialized = false;
        this.output = new Motion.State();
        this.finalPosition = finalPosition;
    }
    public SpringForce() {
        this.naturalFrequency = Math.sqrt(DEFAULT_STIFFNESS);
        this.dampingRatio = DEFAULT_DAMPING_RATIO;
        this.initialized = false;
        // Double.MAX_VALUE marks an unset target; updatePositionAndVelocity refuses to run while
        // it remains.
        this.finalPosition = Double.MAX_VALUE;
        this.output = new Motion.State();
    }

    public final void setStiffness(float stiffness) {
        // Zero or negative stiffness is reported through throwIllegalArgument and leaves the
        // spring unchanged.
        if (stiffness <= 0.0F) {
            ReportAdapter.throwIllegalArgument("Spring stiffness constant must be positive.");
            return;
        }
        this.naturalFrequency = Math.sqrt(stiffness);
        this.initialized = false;
    }

    public final Motion.State updatePositionAndVelocity(double position, double velocity, long deltaTimeMs) {
        if (!this.initialized) {
            // This literal equals Double.MAX_VALUE, the unset marker from the no-argument
            // constructor.
            if (this.finalPosition == 1.7976931348623157E308D) {
                ParameterJsonAdapter.throwIllegalState("Error: Final position of the spring must be set before the animation starts");
                return null;
            }

            double dampingTerm;
            double frequencyTerm;
            // Overdamped case, with two real decay rates. Example: ratio 2 and frequency 10 give
            // -20 ± 17.32, so gammaPlus is -2.68 and gammaMinus is -37.32.
            if (this.dampingRatio > 1.0D) {
                dampingTerm = -this.dampingRatio * this.naturalFrequency;
                frequencyTerm = this.naturalFrequency * Math.sqrt(this.dampingRatio * this.dampingRatio - 1.0D);
                this.gammaPlus = frequencyTerm + dampingTerm;
                this.gammaMinus = -frequencyTerm + dampingTerm;
            } else if (this.dampingRatio >= 0.0D && this.dampingRatio < 1.0D) {
                // Underdamped oscillation frequency: with the defaults, 38.73 × √0.75 ≈ 33.54. The
                // critically damped case needs no extra constant.
                this.dampedFrequency = this.naturalFrequency * Math.sqrt(1.0D - this.dampingRatio * this.dampingRatio);
            }

            this.initialized = true;
        }

        // Milliseconds to seconds, the unit the frequencies are in.
        double deltaT = (double) deltaTimeMs / 1000.0D;
        double displacement = position - this.finalPosition;
        double scale;
        double coeff;
        double coeffRest;
        if (this.dampingRatio > 1.0D) {
            // Solves for the two exponential coefficients so the curve starts at the given
            // displacement and velocity.
            coeff = (this.gammaMinus * displacement - velocity) / (this.gammaMinus - this.gammaPlus);
            coeffRest = displacement - coeff;
            position = coeffRest * Math.pow(2.718281828459045D, this.gammaMinus * deltaT)
                    + coeff * Math.pow(2.718281828459045D, this.gammaPlus * deltaT);
            velocity = coeffRest * this.gammaMinus * Math.pow(2.718281828459045D, this.gammaMinus * deltaT)
                    + coeff * this.gammaPlus * Math.pow(2.718281828459045D, this.gammaPlus * deltaT);
        } else if (this.dampingRatio == 1.0D) {
            // Critically damped: x(t) = (x0 + (v0 + ω·x0)·t)·e^(−ωt), with its derivative as the
            // velocity.
            coeff = velocity + this.naturalFrequency * displacement;
            scale = coeff * deltaT + displacement;
            position = scale * Math.pow(2.718281828459045D, -this.naturalFrequency * deltaT);
            velocity = scale * Math.pow(2.718281828459045D, -this.naturalFrequency * deltaT) * -this.naturalFrequency
                    + coeff * Math.pow(2.718281828459045D, -this.naturalFrequency * deltaT);
        } else {
            scale = 1.0D / this.dampedFrequency;
            // Underdamped: x(t) = e^(−ζωt)·(x0·cos ωd·t + (ζω·x0 + v0)/ωd·sin ωd·t); the velocity
            // adds −ζω times that position to the derivative of the bracket.
            coeff = scale * (this.dampingRatio * this.naturalFrequency * displacement + velocity);
            position = Math.pow(2.718281828459045D, -this.dampingRatio * this.naturalFrequency * deltaT)
                    * (displacement * Math.cos(this.dampedFrequency * deltaT) + coeff * Math.sin(this.dampedFrequency * deltaT));
            velocity = Math.pow(2.718281828459045D, -this.dampingRatio * this.naturalFrequency * deltaT)
                    * (displacement * -this.dampedFrequency * Math.sin(this.dampedFrequency * deltaT)
                    + coeff * this.dampedFrequency * Math.cos(this.dampedFrequency * deltaT))
                    + position * -this.naturalFrequency * this.dampingRatio;
        }

        // The final position is added back because the math works on displacement; callers get the
        // same object each call and see it overwritten by the next update.
        this.output.value = (float) (position + this.finalPosition);
        this.output.velocity = (float) velocity;
        return this.output;
    }
}
