/*
 * Read-only access to the profile: one synchronous dao call that returns UserInformation, with no
 * setter.
 */
package app.domain.interactors;

import app.data.dao.PregnancyDao;
import app.data.model.UserInformation;

import kotlin.jvm.internal.Intrinsics;

public final class UserInformationReadUseCase {
    private final PregnancyDao repository;

    public UserInformationReadUseCase(PregnancyDao repository) {
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        this.repository = repository;
    }

    public final UserInformation getUserInformation() {
        return repository.getUserInformation();
    }

}
