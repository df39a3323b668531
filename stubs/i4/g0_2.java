package i4;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.bw;
import com.google.android.gms.internal.ads.hm;

/** Stand-in for the ad SDK's ad loader builder delegate (outside code, not served): keeps what the loader is given. */
public final class g0_2 {
    public bw a;
    public hm b;
    public t3_2 c;

    public void B0(bw listener) throws RemoteException {
        a = listener;
    }

    public void j4(hm options) throws RemoteException {
        b = options;
    }

    public void V2(t3_2 listener) throws RemoteException {
        c = listener;
    }
}
