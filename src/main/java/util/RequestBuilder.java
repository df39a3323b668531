/*
 * A multi-role holder whose untyped slots first, second and third mean different things per
 * constructor: a track writer (type 1), a mediation load callback (type 2), a consent-information
 * provider (type 5), an event holder (type 6), or three parallel lists for insertSorted and
 * ColumnData. Each interface method casts the slots to the types it expects, so calling it on an
 * instance whose slots hold other types throws ClassCastException. Within this class, only clone
 * reads type.
 */
package util;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.internal.ads.AdsLogger;
import com.google.android.gms.internal.ads.Assertions;
import com.google.android.gms.internal.ads.de;
import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.jg1;
import com.google.android.gms.internal.ads.k6_2;
import com.google.android.gms.internal.ads.lv;
import com.google.android.gms.internal.ads.m8_2;
import com.google.android.gms.internal.ads.pc1;
import com.google.android.gms.internal.ads.pt;
import com.google.android.gms.internal.ads.u6_2;
import com.google.android.gms.internal.ads.uy;
import com.google.android.gms.internal.ads.v6_2;
import com.google.android.gms.internal.ads.vu;
import com.google.android.gms.internal.ads.vy;
import com.google.android.gms.internal.consent_sdk.ComponentProvider;
import com.google.android.gms.internal.consent_sdk.ConsentFormLoader;
import com.google.android.gms.internal.consent_sdk.ConsentStore;
import com.google.android.gms.internal.consent_sdk.ConsentUpdater;
import com.google.android.gms.internal.consent_sdk.ConsentUpdaterProvider;
import com.google.android.gms.internal.consent_sdk.Provider;
import com.google.android.ump.ConsentInformation;

import java.util.ArrayList;
import java.util.List;

public final class RequestBuilder implements k6_2, MediationAdLoadCallback, jb1, Provider {
    public final int type;
    public Object first;
    public Object second;
    public Object third;

    /**
     * Type 1: first holds an m8_2 format built with the given mime type in j; second and third are
     * filled later by a(...).
     */
    public RequestBuilder(String mimeType) {
        this.type = 1;
        u6_2 builder = new u6_2();
        builder.j = mimeType;
        this.first = new m8_2(builder);
    }

    /**
     * Must run before d. It stores the adjuster in second and asks output for a track using
     * idGenerator.d and 5. The track goes into third and receives the current format.
     */
    @Override
    public final void a(jg1 adjuster, com.google.android.gms.internal.ads.t_2 output, v6_2 idGenerator) {
        this.second = adjuster;
        idGenerator.a();
        idGenerator.b();
        com.google.android.gms.internal.ads.l0_2 track = output.A(idGenerator.d, 5);
        this.third = track;
        track.a((m8_2) this.first);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object clone() throws CloneNotSupportedException {
        // Only type 6 gets a deep copy; other types use Object.clone's field-by-field copy, so the
        // copy refers to the same slot objects.
        if (this.type != 6) {
            return super.clone();
        }
        // The copy is built from a clone of second, so its third is a clone of that clone. Each
        // event in this instance's first list is then cloned into the copy's list.
        RequestBuilder copy = new RequestBuilder(((com.google.android.gms.internal.measurement.b_2) this.second).clone());
        for (com.google.android.gms.internal.measurement.b_2 event : (List<com.google.android.gms.internal.measurement.b_2>) this.first) {
            ((List) copy.first).add(event.clone());
        }
        return copy;
    }

    @Override
    public final void d(pc1 data) {
        // Relies on a() having run, so that second holds the adjuster and third the track.
        Assertions.checkNotNull((jg1) this.second);
        jg1 adjuster = (jg1) this.second;
        long sampleTime;
        // Under the adjuster's lock, the sample time is c plus b when c is not
        // -9223372036854775807L, otherwise the result of c(). For example, c=1000 and b=20 give
        // 1020.
        synchronized (adjuster) {
            long last = adjuster.c;
            sampleTime = last != -9223372036854775807L ? last + adjuster.b : adjuster.c();
        }
        long offset = ((jg1) this.second).d();
        // If either time equals that marker value, nothing is written and the data is dropped.
        if (sampleTime != -9223372036854775807L && offset != -9223372036854775807L) {
            m8_2 format = (m8_2) this.first;
            // Only when the offset differs from format.o is the format rebuilt from the current
            // one with n set to the offset, stored, and passed to the track.
            if (offset != format.o) {
                u6_2 builder = new u6_2(format);
                builder.n = offset;
                m8_2 updatedFormat = new m8_2(builder);
                this.first = updatedFormat;
                ((com.google.android.gms.internal.ads.l0_2) this.third).a(updatedFormat);
            }
            // The sample spans data.b up to data.c, so b=4 and c=20 give 16. That size is passed
            // to the track's e with the data, then to b with the sample time.
            int size = data.c - data.b;
            ((com.google.android.gms.internal.ads.l0_2) this.third).e(size, data);
            ((com.google.android.gms.internal.ads.l0_2) this.third).b(sampleTime, 1, size, 0, null);
        }
    }

    /**
     * Expects first to hold a uy and second and third Strings. It writes them in that order into a
     * parcel from service.c0() and passes the parcel with 2 to i0.
     */
    @Override
    public final void e(Object obj) {
        uy adapter = (uy) this.first;
        String firstValue = (String) this.second;
        String secondValue = (String) this.third;
        vy service = (vy) obj;
        Parcel parcel = service.c0();
        de.e(parcel, adapter);
        parcel.writeString(firstValue);
        parcel.writeString(secondValue);
        service.i0(parcel, 2);
    }

    /**
     * Type 5: calls each provider's get on every call and builds a new ConsentInformation from the
     * store and the updater.
     */
    @Override
    public final Object get() {
        ConsentStore first = (ConsentStore) ((ComponentProvider) this.first).get();
        ConsentUpdater second = ((ConsentUpdaterProvider) this.second).get();
        ConsentFormLoader third = (ConsentFormLoader) ((ComponentProvider) this.third).get();
        return new ConsentInformation(first, second);
    }

    /** Inserts the entry before the first one that sorts after it by {@code weight}, then {@code value}. */
    public final void insertSorted(String name, double weight, double value) {
        int i;
        // All three lists must stay the same length; inserting into each at the same index keeps
        // them aligned. When both weight and value tie, the new entry goes after the existing
        // ones. For example, weights [1, 3] with a new weight of 2 break at i=1 and insert between
        // them.
        for (i = 0; i < ((List) this.first).size(); i++) {
            double currentWeight = (Double) ((List) this.third).get(i);
            double currentValue = (Double) ((List) this.second).get(i);
            if (weight < currentWeight || currentWeight == weight && value < currentValue) {
                break;
            }
        }
        ((List) this.first).add(i, name);
        ((List) this.third).add(i, Double.valueOf(weight));
        ((List) this.second).add(i, Double.valueOf(value));
    }

    @Override
    public final void onFailure(AdError error) {
        // Type 2: passes the error code to the vu in first; a RemoteException is logged, not
        // rethrown.
        try {
            ((vu) this.first).s(error.getCode());
        } catch (RemoteException e) {
            AdsLogger.e("", e);
        }
    }

    /**
     * Type 2 layout: first holds the vu that receives failures, second the pt, and third the lv.
     */
    public RequestBuilder(lv lv, vu vu, pt pt) {
        this.type = 2;
        this.third = lv;
        this.first = vu;
        this.second = pt;
    }

    /**
     * Type 5 layout: the store, updater and form-loader providers that get resolves.
     */
    public RequestBuilder(ComponentProvider firstProvider, ConsentUpdaterProvider secondProvider, ComponentProvider thirdProvider) {
        this.type = 5;
        this.first = firstProvider;
        this.second = secondProvider;
        this.third = thirdProvider;
    }

    /**
     * Type 6: second keeps the given event, third starts as its clone, and first is an empty list
     * for further events.
     */
    public RequestBuilder(com.google.android.gms.internal.measurement.b_2 event) {
        this.type = 6;
        this.second = event;
        this.third = event.clone();
        this.first = new ArrayList();
    }

    /**
     * Type 3 leaves all slots null. Type 6 builds two b_2 events from identical arguments. Every
     * other type gets three empty lists, the layout that insertSorted and ColumnData read as names
     * (first), values (second) and weights (third).
     */
    public RequestBuilder(int type) {
        this.type = type;
        if (type != 3) {
            if (type != 6) {
                this.first = new ArrayList();
                this.second = new ArrayList();
                this.third = new ArrayList();
                return;
            }
            this.second = new com.google.android.gms.internal.measurement.b_2("", 0L, null);
            this.third = new com.google.android.gms.internal.measurement.b_2("", 0L, null);
            this.first = new ArrayList();
        }
    }
}
