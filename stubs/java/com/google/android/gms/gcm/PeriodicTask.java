// Stand-in for GCM's PeriodicTask and its Builder (a_2): a task run by a service every period seconds.
package com.google.android.gms.gcm;

public class PeriodicTask {
    final Class<? extends b_2> service;
    final String tag;
    final long periodSeconds;
    final long flexSeconds;
    final boolean persisted;
    final boolean updateCurrent;
    final int requiredNetwork;
    final boolean requiresCharging;

    private PeriodicTask(a_2 builder) {
        service = builder.service;
        tag = builder.tag;
        periodSeconds = builder.periodSeconds;
        flexSeconds = builder.flexSeconds;
        persisted = builder.persisted;
        updateCurrent = builder.updateCurrent;
        requiredNetwork = builder.requiredNetwork;
        requiresCharging = builder.requiresCharging;
    }

    public static class a_2 {
        private Class<? extends b_2> service;
        private String tag;
        private long periodSeconds = -1;
        private long flexSeconds = -1;
        private boolean persisted;
        private boolean updateCurrent;
        private int requiredNetwork;
        private boolean requiresCharging;

        /** setService */
        public a_2 a(Class<? extends b_2> service) {
            this.service = service;
            return this;
        }

        /** setPeriod in seconds */
        public a_2 a(long periodSeconds) {
            this.periodSeconds = periodSeconds;
            return this;
        }

        /** setFlex in seconds */
        public a_2 b(long flexSeconds) {
            this.flexSeconds = flexSeconds;
            return this;
        }

        /** setTag */
        public a_2 a(String tag) {
            this.tag = tag;
            return this;
        }

        /** setPersisted */
        public a_2 b(boolean persisted) {
            this.persisted = persisted;
            return this;
        }

        /** setUpdateCurrent */
        public a_2 c(boolean updateCurrent) {
            this.updateCurrent = updateCurrent;
            return this;
        }

        /** setRequiredNetwork */
        public a_2 a(int requiredNetwork) {
            this.requiredNetwork = requiredNetwork;
            return this;
        }

        /** setRequiresCharging */
        public a_2 a(boolean requiresCharging) {
            this.requiresCharging = requiresCharging;
            return this;
        }

        /** build */
        public PeriodicTask a() {
            // GCM's builder also rejects tags longer than 100 characters, but this stub does not.
            if (service == null || tag == null || periodSeconds <= 0) {
                throw new IllegalArgumentException("A periodic task needs a service, a tag and a period");
            }
            return new PeriodicTask(this);
        }
    }
}
