package app.repository;

import com.google.android.gms.internal.measurement.k2_2;

import data.DuRepository;

/**
 * Holds one DuRepository. The field is final and set only here.
 */
public final class DuRepositoryHolder {
    public final DuRepository repository;

    public DuRepositoryHolder(DuRepository repository) {
        k2_2.g("duRepository", repository);
        this.repository = repository;
    }
}
