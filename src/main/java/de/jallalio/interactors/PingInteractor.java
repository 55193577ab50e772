package de.jallalio.interactors;

import rx.k;

public interface PingInteractor {

    k<Boolean> isInTrainNow();

}
