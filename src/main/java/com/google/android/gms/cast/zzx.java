/*
 * Runnable that, when run, passes the CastRemoteDisplayLocalService and the flag captured at
 * construction to access$6300.
 */
package com.google.android.gms.cast;

final class zzx implements Runnable {
     private final CastRemoteDisplayLocalService zzch;
     /**
      * Fixed at construction, so every run forwards the same value.
      */
     private final boolean zzcn;

     zzx(final CastRemoteDisplayLocalService service, final boolean flag) {
          this.zzch = service;
          this.zzcn = flag;
     }

     @Override
     public final void run() {
          CastRemoteDisplayLocalService.access$6300(this.zzch, this.zzcn);
     }
}
