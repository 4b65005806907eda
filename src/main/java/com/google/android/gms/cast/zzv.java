/*
 * Delayed check on a CastRemoteDisplayLocalService. When run, it reports the value of zzcc through
 * access$2800. If zzcc is false, it passes a message to access$5700 and stops the service with
 * stopSelf.
 */
package com.google.android.gms.cast;

final class zzv implements Runnable {
     private final CastRemoteDisplayLocalService zzch;

     zzv(final CastRemoteDisplayLocalService service) {
          this.zzch = service;
     }

     @Override
     public final void run() {
          final CastRemoteDisplayLocalService service = this.zzch;
          boolean started = this.zzch.zzcc;
          // 59 is only the StringBuilder's starting capacity, and the builder grows if the text is
          // longer.
          CastRemoteDisplayLocalService.access$2800(service, (new StringBuilder(59)).append("onCreate after delay. The local service been started: ").append(started).toString());
          if (!this.zzch.zzcc) {
               CastRemoteDisplayLocalService.access$5700(this.zzch, "The local service has not been been started, stopping it");
               this.zzch.stopSelf();
          }

     }
}
