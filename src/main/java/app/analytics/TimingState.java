/*
 * Plain mutable holder of five long timing fields, each starting at zero.
 */
package app.analytics;

public final class TimingState
{
    public long startTime;
    public long endTime;
    public long sessionCount;
    public long totalTime;
    public long maxTime;
}
