/*
 * Synchronous profile access: the setup-completed flag and the UserInformation record, each read
 * or written directly on the dao on the calling thread.
 */
package app.domain.interactors;

import app.data.dao.PregnancyDao;
import app.data.model.UserInformation;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileUseCase {

    private final PregnancyDao repository;

    public ProfileUseCase(PregnancyDao repository) {
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        this.repository = repository;
    }

    /**
     * Read and written through the isFirstSaveSettings / setFirstSaveSettings flag.
     */
    public final boolean isSetupCompleted() {
        return repository.isFirstSaveSettings();
    }

    /**
     * Writes the same flag that isSetupCompleted reads.
     */
    public final void setSetupCompleted(boolean completed) {
        repository.setFirstSaveSettings(completed);
    }

    public final UserInformation getUserInformation() {
        return repository.getUserInformation();
    }

    public final void saveUserInformation(UserInformation userInformation) {
        repository.setUserInformation(userInformation);
    }
}
