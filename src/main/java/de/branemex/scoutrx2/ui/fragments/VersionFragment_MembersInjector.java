/*
 * Fills VersionFragment's restInterfaceBuilder_ field. The Provider given at creation is asked for
 * an instance on each injectMembers call. The static helper does the actual field write, so a
 * caller that already has an instance can use it directly.
 */
package de.branemex.scoutrx2.ui.fragments;

import dagger.MembersInjector;

import de.branemex.scoutrx2.interfaces.RestInterfaceBuilder;

import javax.inject.Provider;

public final class VersionFragment_MembersInjector implements MembersInjector<VersionFragment> {
  private final Provider<RestInterfaceBuilder> restInterfaceBuilder_Provider;

  public VersionFragment_MembersInjector(
      Provider<RestInterfaceBuilder> restInterfaceBuilder_Provider) {
    this.restInterfaceBuilder_Provider = restInterfaceBuilder_Provider;
  }

  public static MembersInjector<VersionFragment> create(
      Provider<RestInterfaceBuilder> restInterfaceBuilder_Provider) {
    return new VersionFragment_MembersInjector(restInterfaceBuilder_Provider);
  }

  @Override
  public void injectMembers(VersionFragment instance) {
    // The builder is fetched at injection time, not when this injector is created.
    injectRestInterfaceBuilder_(instance, restInterfaceBuilder_Provider.get());
  }

  public static void injectRestInterfaceBuilder_(VersionFragment instance,
      RestInterfaceBuilder restInterfaceBuilder_) {
    instance.restInterfaceBuilder_ = restInterfaceBuilder_;
  }
}
