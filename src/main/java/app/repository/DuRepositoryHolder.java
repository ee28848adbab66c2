/*
 * Wraps a single non-null DuRepository; a null argument fails the Kotlin check, which reports it
 * as duRepository.
 */
package app.repository;

import kotlin.jvm.internal.Intrinsics;

import repository.DuRepository;

public final class DuRepositoryHolder {
    public final DuRepository repository;

    public DuRepositoryHolder(DuRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "duRepository");
        this.repository = repository;
    }
}
