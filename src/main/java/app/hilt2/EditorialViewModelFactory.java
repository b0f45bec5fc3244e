/*
 * Builds EditorialViewModel objects for Dagger, taking the repository either from a stored
 * provider or directly through newInstance.
 */
package app.hilt2;

import com.telsavel.android.gm21.domain.repository.EditorialRepositoryImpl;
import com.telsavel.android.gm21.ui.editorial.EditorialViewModel;

import javax.inject.Provider;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EditorialViewModelFactory implements Factory<EditorialViewModel> {
  public final Provider<EditorialRepositoryImpl> repositoryProvider;

  public EditorialViewModelFactory(Provider<EditorialRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditorialViewModel get() {
    // The provider is asked for a repository on every call, so each get() builds a new view model
    // and none is reused.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps a provider in a new factory; use newInstance when a repository is already in hand and no
   * provider is needed.
   */
  public static EditorialViewModelFactory create(
      Provider<EditorialRepositoryImpl> repositoryProvider) {
    return new EditorialViewModelFactory(repositoryProvider);
  }

  public static EditorialViewModel newInstance(EditorialRepositoryImpl repository) {
    return new EditorialViewModel(repository);
  }
}
