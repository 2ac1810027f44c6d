#!/usr/bin/env python3
"""Writes domain/di/UseCaseModule.kt and presentation/di/ViewModelModule.kt: one definition per class,
through the *Factory / *Definition objects that are in the build (not in app/left-out.txt)."""
import re, subprocess, os
HERE = os.path.dirname(os.path.abspath(__file__)) + '/../'
ROOT = HERE + 'src/main/java/br/com/velrerix/'
LEFT_OUT = {l.strip() for l in open(HERE + 'app/left-out.txt') if l.strip()}
alias = {}
for l in subprocess.run(['grep', '-rhE', r'^typealias \w+ = \w+$', '--include=*.kt', ROOT], capture_output=True, text=True).stdout.splitlines():
    m = re.match(r'typealias (\w+) = (\w+)', l); alias[m.group(1)] = m.group(2)
TYPE = re.compile(r'(?:\(Scope, DefinitionParameters\) -> |Function2<Scope, DefinitionParameters, |Definition<)(\w+)')

def scan(pkg, suffix):
    rows = []
    for f in sorted(os.listdir(ROOT + pkg)):
        if not f.endswith(suffix + '.kt') or f'br/com/velrerix/{pkg}/{f}' in LEFT_OUT: continue
        s = open(ROOT + pkg + '/' + f).read()
        t = TYPE.search(s).group(1)
        imp = re.search(r'^import ([\w.]+\.' + t + r')$', s, re.M)
        rows.append((f[:-3], t, imp.group(1) if imp else None, 'val value' in s))
    return rows

def write(path, header, imports, body, footer):
    imps = sorted(set(i for i in imports if i))
    open(ROOT + path, 'w').write(header.replace('@IMPORTS@', '\n'.join('import ' + i for i in imps)) + '\n'.join(body) + footer)

# use cases: one factory per class (typealiases resolved); the factory named after the class wins
chosen = {}
for n, t, imp, _ in scan('domain/di', 'Factory'):
    real = alias.get(t, t)
    if real not in chosen or n == real + 'Factory':
        chosen[real] = (n, t, imp)
singles = {'SelectedEventHolder', 'EventRepositoryHolder'}
body = [f'    {"single" if real in singles else "factory"}<{t}> {{ {n}(this, it) }}' for real, (n, t, imp) in sorted(chosen.items(), key=lambda x: x[1][0])]
write('domain/di/UseCaseModule.kt', '''package br.com.velrerix.domain.di

@IMPORTS@
import org.koin.dsl.module

/**
 * Registers the use cases through their *Factory objects, one definition per class. The holders
 * that hand an event from one screen to the next are singles, so both screens see the same one.
 */
val useCaseModules = module {
''', [i for _, _, i in chosen.values()], body, '''
}

fun useCaseModule() = useCaseModules
''')

rows = scan('presentation/di', 'Definition')
body = [f'    viewModel<{t}>(definition = {n}.value)' if v else f'    viewModel<{t}> {{ {n}(this, it) }}' for n, t, _, v in rows]
write('presentation/di/ViewModelModule.kt', '''package br.com.velrerix.presentation.di

@IMPORTS@
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Registers each view model once, through its *Definition object, whose arguments match its
 * constructor (the block in ViewModelModules does not).
 */
val viewModelModules = module {
''', [i for _, _, i, _ in rows], body, '''
}

fun viewModelModule() = viewModelModules
''')
print(len(chosen), 'use cases,', len(rows), 'view models')
