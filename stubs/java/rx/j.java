// RxJava 1 Scheduler under its obfuscated name, handing on to a real scheduler.
package rx;

public class j extends Scheduler {
    private final Scheduler scheduler;

    public j(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }

    @Override
    public long now() {
        return scheduler.now();
    }
}
