// The Android part of the build, run by gmavenplus at generate-sources:
// 1. unpacks every AAR the project depends on into target/aar/<group>/<artifact>/ and puts its jars
//    on the class paths (as system-scope dependencies, then has Maven resolve again);
// 2. links src/main/res with every AAR's res/ through Debian's aapt into target/resources.ap_,
//    writing the app's R and one R per AAR package into target/generated-sources/r;
// 3. lays out target/src: src/main/java less the files listed in build/excluded.txt, and stubs/.
import java.nio.file.*
import java.util.zip.ZipFile

def basedir = project.basedir
def target = new File(project.build.directory)
def aarRoot = new File(target, 'aar')
def appPackage = 'com.drabenor.apps.pelisnowplus'

// ---- 1. AARs ----------------------------------------------------------------------------------
def unzip = { File zip, File out ->
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            def f = new File(out, e.name)
            if (e.directory) { f.mkdirs() } else {
                f.parentFile.mkdirs()
                f.withOutputStream { os -> os << z.getInputStream(e) }
            }
        }
    }
}
def libs = []   // [dir, package]
project.artifacts.findAll { it.type == 'aar' || it.file?.name?.endsWith('.aar') }.each { a ->
    def out = new File(aarRoot, "${a.groupId}/${a.artifactId}")
    def stamp = new File(out, '.version')
    if (!stamp.exists() || stamp.text != a.version) {
        out.deleteDir()
        unzip(a.file, out)
        stamp.text = a.version
    }
    def jars = []
    if (new File(out, 'classes.jar').exists()) jars << new File(out, 'classes.jar')
    new File(out, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { jars << it }
    jars.eachWithIndex { jar, i ->
        def d = new org.apache.maven.model.Dependency()
        d.groupId = 'aar.' + a.groupId
        d.artifactId = a.artifactId + (i == 0 ? '' : '-' + jar.name.replace('.jar', ''))
        d.version = a.version
        d.scope = 'system'
        d.systemPath = jar.absolutePath
        project.model.addDependency(d)
    }
    def manifest = new File(out, 'AndroidManifest.xml')
    if (manifest.exists()) {
        def pkg = (manifest.text =~ /package="([^"]+)"/)
        libs << [dir: out, pkg: pkg ? pkg[0][1] : null]
    }
}
project.setResolvedArtifacts(null)
project.setDependencyArtifacts(null)

// aapt 1 does not read some newer resource syntax: rewrite the unpacked copies once.
def fixRes = { File res ->
    def stamp = new File(res, '.aapt1')
    if (stamp.exists()) return
    def macros = [:]
    def fractions = [] as Set
    res.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values'))
            (f.getText('UTF-8') =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { m -> macros[m[1]] = m[2] }
        if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values'))
            (f.getText('UTF-8') =~ /<dimen name="([^"]+)">[0-9.]+%<\/dimen>/).each { m -> fractions << m[1] }
    }
    res.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        if (!f.name.endsWith('.xml')) return
        def t = f.getText('UTF-8')
        def o = t
        if (f.parentFile.name.startsWith('values')) {
            t = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            t = t.replaceAll(/<id name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
            t = t.replaceAll(/\s*<macro name="[^"]+">[^<]*<\/macro>/, '')
            t = t.replaceAll(/<dimen name="([^"]+)">([0-9.]+%)<\/dimen>/, '<item name="$1" type="fraction">$2</item>')
            // no format= on android: attrs inside styleables
            t = t.replaceAll(/(<attr name="android:[^"]+")\s+format="[^"]*"/, '$1')
            t = t.replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"/, '<attr name="$1"')
            // a styleable may list one attr twice: keep the first
            t = t.replaceAll(/(?s)<declare-styleable name="[^"]+">.*?<\/declare-styleable>/) { String block ->
                def seen = [] as Set
                block.replaceAll(/(?s)<attr name="([^"]+)"(\s*\/>|[^\/]*?>.*?<\/attr>)/) { all, name, rest ->
                    seen.add(name) ? all : ''
                }
            }
        } else if (f.parentFile.name.startsWith('layout')) {
            t = t.replaceAll(/"@id\/([^"]+)"/, '"@+id/$1"')
        }
        // inline <macro>s
        if (t.contains('@macro/')) t = t.replaceAll(/@macro\/(\w+)/) { all, k -> macros[k] ?: all }
        fractions.each { n -> t = t.replace('@dimen/' + n + '<', '@fraction/' + n + '<').replace('"@dimen/' + n + '"', '"@fraction/' + n + '"') }
        if (t != o) f.write(t, 'UTF-8')
    }
    stamp.text = 'done'
}

// ---- 2. resources -----------------------------------------------------------------------------
def gen = new File(target, 'generated-sources/r')
gen.deleteDir(); gen.mkdirs()
def symbols = new File(target, 'r'); symbols.mkdirs()
def assets = new File(target, 'assets'); assets.deleteDir(); assets.mkdirs()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
           '-M', new File(basedir, 'src/main/AndroidManifest.xml').path,
           '-I', new File(target, 'android-all-14.jar').path,
           '-F', new File(target, 'resources.ap_').path,
           '-J', gen.path, '--output-text-symbols', symbols.path,
           '-S', new File(basedir, 'src/main/res').path]
def copyAssets = { File from -> if (from.exists()) from.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def to = new File(assets, from.toPath().relativize(f.toPath()).toString())
    if (!to.exists()) { to.parentFile.mkdirs(); Files.copy(f.toPath(), to.toPath()) }
} }
copyAssets(new File(basedir, 'src/main/assets'))
libs.each { l ->
    def res = new File(l.dir, 'res')
    if (res.exists() && res.list().length > 0) { fixRes(res); cmd += ['-S', res.path] }
    copyAssets(new File(l.dir, 'assets'))
}
if (assets.list().length > 0) cmd += ['-A', assets.path]
def p = cmd.execute()
def err = new StringBuffer()
p.consumeProcessErrorStream(err)
p.inputStream.eachLine { }
if (p.waitFor() != 0) throw new RuntimeException('aapt failed:\n' + err)

// one R per AAR package: names from the AAR's R.txt, values from the app's R.txt
def values = [:]
new File(symbols, 'R.txt').eachLine { line ->
    def m = line =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
    if (m) values["${m[0][2]} ${m[0][3]}".toString()] = [m[0][1], m[0][4]]
}
libs.findAll { it.pkg && it.pkg != appPackage }.groupBy { it.pkg }.each { pkg, group ->
    def byType = new TreeMap()
    group.each { l ->
        def txt = new File(l.dir, 'R.txt')
        if (!txt.exists()) return
        txt.eachLine { line ->
            def m = line =~ /^int(?:\[\])? (\w+) (\w+) /
            if (!m) return
            def key = "${m[0][1]} ${m[0][2]}".toString()
            if (values.containsKey(key)) byType.computeIfAbsent(m[0][1], { new TreeMap() })[m[0][2]] = values[key]
        }
    }
    if (byType.isEmpty()) return
    def sb = new StringBuilder("package ${pkg};\n\npublic final class R {\n")
    byType.each { type, fields ->
        sb << "  public static final class ${type} {\n"
        fields.each { name, v ->
            sb << "    public static final ${v[0]} ${name} = ${v[1].replace('{ ', '{').replace(' }', '}')};\n"
        }
        sb << "  }\n"
    }
    sb << "}\n"
    def out = new File(gen, pkg.replace('.', '/') + '/R.java')
    out.parentFile.mkdirs()
    out.text = sb.toString()
}

// ---- 3. the sources that build ----------------------------------------------------------------
def src = new File(basedir, 'src/main/java')
def excludedFile = new File(basedir, 'build/excluded.txt')
def excluded = excludedFile.exists() ? excludedFile.readLines()*.trim().findAll { it && !it.startsWith('#') } as Set : [] as Set
def buildSrc = new File(target, 'src')
buildSrc.deleteDir()
// stubs/ (stand-ins for outside code, see README) builds beside the app's sources
[src, new File(basedir, 'stubs')].findAll { it.exists() }.each { root ->
    root.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        def rel = root.toPath().relativize(f.toPath()).toString()
        if (!(rel ==~ /.*\.(kt|java)/)) return
        if (root == src && excluded.any { rel == it || (it.endsWith('/') && rel.startsWith(it)) }) return
        def to = new File(buildSrc, rel)
        to.parentFile.mkdirs()
        Files.createSymbolicLink(to.toPath(), f.toPath())
    }
}
