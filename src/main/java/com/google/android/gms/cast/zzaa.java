/*
 * Handles completion of a task that stops the remote display on a CastRemoteDisplayLocalService.
 * It passes a success or failure message to access$2800 and, on failure, reports a session error
 * to the registered callbacks. It then calls access$7900 with null.
 */
package com.google.android.gms.cast;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

final class zzaa implements OnCompleteListener<Void> {
     private final CastRemoteDisplayLocalService zzch;

     zzaa(final CastRemoteDisplayLocalService service) {
          this.zzch = service;
     }

     @Override
     public final void onComplete(@NonNull final Task<Void> task) {
          if (!task.isSuccessful()) {
               CastRemoteDisplayLocalService.access$2800(this.zzch, "Unable to stop the remote display, result unsuccessful");
               // The callbacks are notified only when zzbr currently holds one, and they receive a
               // Status with code 2202.
               if (this.zzch.zzbr.get() != null) {
                    ((CastRemoteDisplayLocalService.Callbacks)this.zzch.zzbr.get()).onRemoteDisplaySessionError(new Status(2202));
               }
          } else {
               CastRemoteDisplayLocalService.access$2800(this.zzch, "remote display stopped");
          }

          // Reached on both branches, so access$7900 gets null whether or not the stop succeeded.
          CastRemoteDisplayLocalService.access$7900(this.zzch, null);
     }
}
