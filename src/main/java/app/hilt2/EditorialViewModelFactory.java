package app.hilt2;

import com.telsavel.android.gm21.domain.repository.EditorialRepositoryImpl;
import com.telsavel.android.gm21.ui.editorial.EditorialViewModel;

import in.c_2;

import pl.w_2;
import pl.x_2;

/**
 * Each get() builds a new EditorialViewModel, and nothing is cached here.
 */
@pl.e_2
@w_2
@x_2
public final class EditorialViewModelFactory implements pl.h_2<EditorialViewModel> {
  public final c_2<EditorialRepositoryImpl> repositoryProvider;

  public EditorialViewModelFactory(c_2<EditorialRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditorialViewModel get() {
    // The repository is read from its provider on every call, not at construction.
    return newInstance(repositoryProvider.get());
  }

  public static EditorialViewModelFactory create(
      c_2<EditorialRepositoryImpl> repositoryProvider) {
    return new EditorialViewModelFactory(repositoryProvider);
  }

  public static EditorialViewModel newInstance(EditorialRepositoryImpl repository) {
    return new EditorialViewModel(repository);
  }
}
