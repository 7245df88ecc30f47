/*
 * Objects that turn themselves into a DTO of type T, plus static helpers that convert one object
 * or a whole list and accept a null input.
 */
package com.sybetor.pojo;

import com.google.common.collect.Lists;

import java.util.List;

public interface DTOFactory<T> {
    T createDTO();

    final class Util {
        private Util() {}

        /**
         * Returns null for a null factory instead of throwing.
         */
        public static <T> T nullSafeConvert(DTOFactory<T> in) {
            return in == null ? null : in.createDTO();
        }

        /**
         * Always returns a new mutable list, which is empty when in is null, with the DTOs in
         * input order.
         */
        public static <T> List<T> convertList(List<? extends DTOFactory<T>> in) {
            List<T> out = Lists.newArrayList();

            if (in != null) {
                for (DTOFactory<T> factory : in) {
                    out.add(factory.createDTO());
                }
            }

            return out;
        }

        /**
         * clazz is never read and only fixes T. The cast is unchecked, so a mismatched type is not
         * caught here.
         */
        public static <S, T> List<T> convertList(List<? extends DTOFactory<S>> in, Class<T> clazz) {
            List<T> out = Lists.newArrayList();

            if (in != null) {
                for (DTOFactory<S> factory : in) {
                    //noinspection unchecked
                    out.add((T) factory.createDTO());
                }
            }

            return out;
        }
    }
}
